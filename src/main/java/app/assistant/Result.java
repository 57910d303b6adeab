package app.assistant;

/**
 * Answer of the weather request (GET /w/weather): WeatherOk or WeatherFail.
 */
public interface Result {
}
