/*
 * Stand-in for PebExtConstant of the platform's order centre (not served by any registry): the
 * constants this program reads. Order types 4 (individual purchase) and 5 (welfare) are the ones
 * FscConstants.FscOrderType also names; the others are plain distinct codes.
 */
package com.zenronix.uoc.base.constants;

public class PebExtConstant {

    public static final class OrderType {
        /** 协议订单 */
        public static final Integer CX_AGR = 1;
        /** 协议商品订单 */
        public static final Integer CX_AGR_GOODS = 2;
        /** 个采订单 */
        public static final Integer GC = 4;
        /** 福利订单 */
        public static final Integer FL = 5;
        /** 代理采购订单 */
        public static final Integer DLCG = 10;
        /** 退货订单 */
        public static final Integer TH = 11;
    }

    public static final class Modelsettle {
        /** 撮合 */
        public static final Integer CH = 1;
        /** 贸易 */
        public static final Integer MY = 2;
    }
}
