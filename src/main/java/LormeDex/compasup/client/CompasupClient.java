/*
 * Draws a horizontal compass strip at the top centre of the HUD each frame. onInitializeClient
 * registers renderCompassHud with Fabric's HudRenderCallback. The renderer turns the yaw into a
 * 0–360 heading and maps each angle within 90 degrees either side onto a 360-pixel bar. It draws
 * the background, then tick marks, then labels, then a centre pointer, keeping no state between
 * frames.
 */
package LormeDex.compasup.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class CompasupClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        HudRenderCallback.EVENT.register(this::renderCompassHud);
    }

    private void renderCompassHud(class_332 drawContext, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        var player = client.field_1724;
        var world = client.field_1687;
        // Nothing is drawn unless both the player and world references are set.
        if (player == null || world == null) return;

        float yaw = player.method_36454();
        // Shifts yaw by 180 and wraps it to 0–360, so heading 0 lines up with the N label. Java's
        // % keeps the sign, so yaw -270 gives -90, which the next line corrects to 270.
        float heading = (yaw + 180f) % 360f;
        if (heading < 0) heading += 360f;

        int screenWidth = client.method_22683().method_4486();
        int compassWidth = 360;
        int compassHeight = 24;
        // Centres the bar, where 180 visible degrees fill 360 pixels, or 2 pixels per degree.
        int xStart = (screenWidth - compassWidth) / 2;
        int yStart = 10;
        drawContext.method_25294(xStart, yStart, xStart + compassWidth, yStart + compassHeight, 0x90000000);

        String[] directionNames = { "N", "NE", "E", "SE", "S", "SW", "W", "NW" };
        int[] directionAngles = { 0, 45, 90, 135, 180, 225, 270, 315 };

        for (int angle = 0; angle < 360; angle += 10) {
            // Signed offset from heading to angle in the range -180 to 180. For example, heading
            // 90 and angle 0 give (450 % 360) - 180 = -90.
            float delta = ((angle - heading + 540f) % 360f) - 180f;
            if (Math.abs(delta) <= 90f) {
                // Maps -90..90 linearly across the bar: -90 lands on xStart, 0 on the centre, 90
                // on the right edge.
                int posX = Math.round(xStart + compassWidth / 2f + (delta / 90f) * (compassWidth / 2f));
                if (posX >= xStart && posX <= xStart + compassWidth) {
                    // Multiples of 30 get long ticks inset 2 px. Others are inset 6 px (24/4), so
                    // they cover only the middle half.
                    int yOffset = angle % 30 == 0 ? 2 : compassHeight / 4;
                    drawContext.method_25294(posX, yStart + yOffset, posX + 1, yStart + compassHeight - yOffset, 0xFFAAAAAA);
                }
            }
        }

        for (int angle = 0; angle < 360; angle += 30) {
            float delta = ((angle - heading + 540f) % 360f) - 180f;
            if (Math.abs(delta) <= 90f) {
                int posX = Math.round(xStart + compassWidth / 2f + (delta / 90f) * (compassWidth / 2f));
                String label = null;
                int color = 0xFFFFFFFF;
                // Angles in the table get their name in gold; any other angle falls back to its
                // degree number in light grey.
                for (int i = 0; i < directionAngles.length; i++) {
                    if (angle == directionAngles[i]) {
                        label = directionNames[i];
                        color = 0xFFDAA520;
                        break;
                    }
                }
                if (label == null) {
                    label = String.valueOf(angle);
                    color = 0xFFDDDDDD;
                }
                int textWidth = client.field_1772.method_1727(label);
                int textX = posX - textWidth / 2;
                int textY = yStart + (compassHeight - client.field_1772.field_2000) / 2;
                // Labels whose text would cross either edge are skipped rather than clipped.
                if (textX >= xStart && textX + textWidth <= xStart + compassWidth)
                    drawContext.method_51433(client.field_1772, label, textX, textY, color, true);
            }
        }

        String pointer = "▼";
        int pointerX = xStart + compassWidth / 2 - client.field_1772.method_1727(pointer) / 2;
        // Sits 6 px above the bar, marking the centre where the current heading falls.
        int pointerY = yStart - 6;
        drawContext.method_51433(client.field_1772, pointer, pointerX, pointerY, 0xFFFFFF00, true);
    }

}
