/*
 * Converts between sequence strings and zero-padded fixed-width forms.
 */
package com.zenronix.fsc.settle.utils.holytax;

import org.springframework.util.StringUtils;

public class SeqUtil {
    /**
     * Left-pads with '0', e.g. pack("42", 5) gives "00042"; input already at or over length is
     * returned unchanged.
     */
    public static String pack(String originalSeq,int length){
        int zeroLength  = length - originalSeq.length();
        if(zeroLength<=0){
            return originalSeq;
        }
        StringBuilder seq = new StringBuilder();
        while(zeroLength-->0){
            seq.append("0");
        }
        seq.append(originalSeq);
        return seq.toString();
    }

    /**
     * Strips every leading '0', e.g. "00042" gives "42" and "000" becomes empty; blank input is
     * returned as is.
     */
    public static String unpack(String seq){
        if(!StringUtils.hasText(seq)){
            return seq;
        }
        StringBuilder originalSeq = new StringBuilder(seq);
        while(originalSeq.indexOf("0")==0){
            originalSeq.deleteCharAt(0);
        }
        return originalSeq.toString();
    }
}
