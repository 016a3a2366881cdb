/*
 * Stand-in for BkUocMapConstant of the platform's order centre (not served by any registry): the
 * contract catalogue codes this program compares category codes with.
 */
package com.zenronix.dyc.oc.constants;

public class BkUocMapConstant {

    public enum UocContractMapConstantMenu {
        /** 物资 */
        WN("WN"),
        /** 代发 */
        DF("DF");

        private final String value;

        UocContractMapConstantMenu(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
