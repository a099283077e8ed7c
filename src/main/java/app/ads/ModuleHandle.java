package app.ads;

/** The package module whose listener ModuleSupplier kind 0 pairs with the background executor. */
public class ModuleHandle {
}
