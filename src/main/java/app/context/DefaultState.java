package app.context;

/** The state DefaultStateProvider supplies: a fresh, empty one on each call. */
public class DefaultState {
}
