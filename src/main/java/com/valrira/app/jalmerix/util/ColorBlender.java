package com.valrira.app.jalmerix.util;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Blend multiple color with different weights into a single color
 */
public class ColorBlender {

    List<Integer> colors =new ArrayList<Integer>();
    List<Float> weights = new ArrayList<>();

    /**
     * Blend colors with weights
     * @return the blended ARGB color
     */
    public int blend() {
        // Weights are divided by their sum, so only their ratios matter: weights 1 and 3 become
        // 0.25 and 0.75.
        float sum = 0;
        for (float weight : weights) {
            sum += weight;
        }

        int a = 0;
        int r = 0;
        int g = 0;
        int b = 0;

        for (int i = 0; i < colors.size(); i++) {
            int color = colors.get(i);
            int ai = Color.alpha(color);
            int ri = Color.red(color);
            int gi = Color.green(color);
            int bi = Color.blue(color);
            float weight = weights.get(i) / sum;

            // Each += truncates to int. For example, red 255 and red 0 at 0.5 each give 127.
            a += ai * weight;
            r += ri * weight;
            g += gi * weight;
            b += bi * weight;
        }

        return Color.argb(a, r, g, b);
    }

    /**
     * Add a color with corresponding weight
     * @param color color value
     * @param weight a weight that represent the importance of this color relative to current
     *               collections
     */
    public void addColor(int color, float weight) {
        // Colors and weights are appended together, so index i in one list always pairs with index
        // i in the other.
        colors.add(color);
        weights.add(weight);
    }
}
