/*
 * Stand-in for UocConstant of the platform's order centre (dyc.oc): the order-type codes this
 * program passes on when it asks for logistics data.
 */
package com.zenronix.dyc.oc.constants;

public class UocConstant {

    /** 单据类型 */
    public static final class ORD_TYPE {
        /** 销售单 */
        public static final Integer SALE_ORD = 1;
        /** 发货单 */
        public static final Integer SHIP_ORD = 2;
        /** 验收单 */
        public static final Integer INSP_ORD = 3;
    }
}
