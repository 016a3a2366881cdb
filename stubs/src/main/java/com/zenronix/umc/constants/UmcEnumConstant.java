/*
 * Stand-in for UmcEnumConstant of the platform's user centre (umc) (not served by any registry):
 * the constants this program uses.
 */
package com.zenronix.umc.constants;

public class UmcEnumConstant {

    /** Delete flag: 0 not deleted, 1 deleted. */
    public enum DelFlag {
        NOT_DELETE(0, "未删除"),
        DELETE(1, "已删除");

        private final Integer code;
        private final String desc;

        DelFlag(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public Integer getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }
}
