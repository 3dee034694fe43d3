// Stand-in for the Curios API: each living entity has one handler whose equipped curios are a row of slots.
package top.theillusivec4.curios.api;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

public class CuriosApi {
    private static final Map<LivingEntity, CuriosItemHandler> HANDLERS = new WeakHashMap<>();

    public static LazyOptional<CuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        return LazyOptional.of(() -> HANDLERS.computeIfAbsent(entity, e -> new CuriosItemHandler()));
    }

    public static class CuriosItemHandler {
        private final ItemStackHandler equipped = new ItemStackHandler(4);

        public ItemStackHandler getEquippedCurios() {
            return equipped;
        }
    }
}
