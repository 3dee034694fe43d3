// Stand-in for Forge's LazyOptional: a value made on first use, or none.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private final Supplier<T> supplier;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return new LazyOptional<>(null);
    }

    public boolean isPresent() {
        return supplier != null;
    }

    public Optional<T> resolve() {
        // Calls the supplier on every resolve, unlike Forge, which caches the first result.
        return isPresent() ? Optional.ofNullable(supplier.get()) : Optional.empty();
    }

    public T orElse(T other) {
        return resolve().orElse(other);
    }
}
