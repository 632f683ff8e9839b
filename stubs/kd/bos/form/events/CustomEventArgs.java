// Stands in for the host's custom event arguments.
package kd.bos.form.events;

public class CustomEventArgs {
}
