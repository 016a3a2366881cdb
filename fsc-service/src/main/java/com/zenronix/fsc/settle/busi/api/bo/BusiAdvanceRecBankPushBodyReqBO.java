/*
 * Bound body of an advance-receive bank push, nested under BusiAdvanceRecBankPushReqBO as its body
 * field.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiAdvanceRecBankPushBodyReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    /**
     * Every one of the 21 fields is a String, so no numeric or date conversion happens when the
     * body is bound, and any such parsing falls to the code that reads it.
     */
    private String zhuanrzizh;

    private String zhuanczh;

    private String jiaoylsh;

    private String hexlsh;

    private String zhuanchh;

    private String zhuanchm;

    private String zhuanczhmc;

    private String zhuanrhh;

    private String zhuanrhm;

    private String zhuanrzhzh;

    private String zhuanrzhzhmc;

    private String zhuanrzizhmc;

    /**
     * Held as text like the rest; turning it into a number, for example new BigDecimal on the
     * string, is left to the reader.
     */
    private String jiaoyije;

    private String zizhye;

    /**
     * Kept as a separate String next to jiaoyisj rather than a single Date, so combining the two
     * is done by the consumer.
     */
    private String jiaoyirq;

    private String jiaoyisj;

    private String yewulx;

    private String yinhbz;

    private String fuyan;

    private String zhaiyao;

    private String jiedaibz;
}
