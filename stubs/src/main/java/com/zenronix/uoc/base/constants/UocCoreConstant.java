/*
 * Stand-in for UocCoreConstant of the platform's order centre (not served by any registry): the
 * constants this program reads, as plain distinct codes.
 */
package com.zenronix.uoc.base.constants;

public class UocCoreConstant {

    public static final class UserType {
        /** 采购方 */
        public static final Integer PUR = 1;
        /** 供应方 */
        public static final Integer PRO = 2;
    }

    public static final class PayNode {
        /** 收货后付款 */
        public static final Integer SP = 1;
        /** 质保期后付款 */
        public static final Integer GZ = 2;
    }

    public static final class PUSH_STATUS {
        public static final Integer SUCCESS = 1;
        public static final Integer FAIL = 0;
    }

    public static final class ModelSettle {
        /** 撮合 */
        public static final Integer MATCH_UP = 1;
        /** 贸易 */
        public static final Integer TRADE = 2;
    }
}
