/*
 * Holds the rule codes used to assign responsibility; codes 00012 to 00014 also appear as keys in
 * the warning identification table.
 */
package com.zenronix.fsc.common.constant;

// 判责规则编码
public class FscCheckWarningDispositionConstant {
    public static final String DISPOSITION_RULE_NO_00012 = "LYGL-DD-00012";
    public static final String DISPOSITION_RULE_NO_00013 = "LYGL-DD-00013";
    public static final String DISPOSITION_RULE_NO_00014 = "LYGL-DD-00014";
}
