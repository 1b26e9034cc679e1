package app.core;

public final class ActionSingleton {

	private static final ActionSingleton INSTANCE = new ActionSingleton();

	public static ActionSingleton getInstance() {
		return INSTANCE;
	}

	/**
	 * Returns the given action unchanged.
	 * @param action
	 *            what we want to return.
	 */
	public static Action identity(Action action) {
		return action;
	}
}
