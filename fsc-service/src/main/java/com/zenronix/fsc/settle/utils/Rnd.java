/*
 * Returns a random int in [min, max) and swaps reversed bounds, so rnd(5, 2) picks 2, 3 or 4.
 * Equal bounds return min.
 */
package com.zenronix.fsc.settle.utils;

import org.apache.commons.lang3.RandomUtils;

public class Rnd {
    

    /***
     * 生成指定范围的数字 [起始值,结束值)
     * @param min
     * @param max
     * @return
     */
    public static int rnd(int min, int max) {
        int v = 0;

        if (min == max) {
            return min;
        }

        if (max < min) {
            v = min;
            min = max;
            max = v;
        }

        return RandomUtils.nextInt(min, max);
    }
}
