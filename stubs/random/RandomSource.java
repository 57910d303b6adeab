// Stands for kotlin.random.Random under the name the music ranking uses: the base of the y4.d_2
// generators, a real kotlin.random.Random.
package random;

public abstract class RandomSource extends kotlin.random.Random {
}
