// Stand-in for the Compose runtime's remembered-value holder in a slot (value = what it holds).
package app.alarm;

public class RememberedHolder {
    public Object value;
}
