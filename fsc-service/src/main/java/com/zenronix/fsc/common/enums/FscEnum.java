/*
 * Groups string-coded enums for payment type and payment status, each pairing a code value with a
 * display name and offering static lookups in both directions. Both lookups scan values() linearly
 * and return an empty string instead of throwing when nothing matches.
 */
package com.zenronix.fsc.common.enums;

public interface FscEnum {

    /**
     * 付款支付方式枚举
     */
    enum fscPayType {
        YFKZF("0", "预付款支付"),
        FJDZF("1", "分阶段支付"),
        ZQZF("2", "账期支付"),
        YCKZF("3", "预存款支付"),
        TZZF("4", "透支支付"),
        YCTZZF("5", "预存透支支付"),
        ;
        private String value;
        private String name;

        fscPayType(String value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Matches on the code, e.g. getName("2") returns "账期支付"; a null or unknown code matches no
         * constant and yields "".
         */
        public static String getName(String value) {
            for (fscPayType ele : fscPayType.values()) {
                if (ele.getValue().equals(value)) {
                    return ele.getName();
                }
            }
            return "";
        }

        /**
         * Reverse lookup by exact display name, e.g. getValue("分阶段支付") returns "1".
         */
        public static String getValue(String name) {
            for (fscPayType ele : fscPayType.values()) {
                if (ele.getName().equals(name)) {
                    return ele.getValue();
                }
            }
            return "";
        }
    }


    /** 付款状态 */
    enum fscPayStatus {
        /**
         * Status codes sit in the 14xx range with gaps, since no constant uses 1402 or 1405, so
         * they cannot be derived arithmetically.
         */
        WFK("1401", "未付款"),
        YFK("1403", "已付款"),
        FKSB("1404", "付款失败"),
        YTK("1406", "已退款"),
        BFFK("1407", "部分付款"),
        BFTK("1408", "部分退款"),
        TKZ("1409", "退款中"),
        ;
        private String value;
        private String name;

        fscPayStatus(String value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Works the same way as fscPayType.getName: getName("1406") returns "已退款", and anything
         * unmatched returns "".
         */
        public static String getName(String value) {
            for (fscPayStatus ele : fscPayStatus.values()) {
                if (ele.getValue().equals(value)) {
                    return ele.getName();
                }
            }
            return "";
        }

        public static String getValue(String name) {
            for (fscPayStatus ele : fscPayStatus.values()) {
                if (ele.getName().equals(name)) {
                    return ele.getValue();
                }
            }
            return "";
        }
    }
}
