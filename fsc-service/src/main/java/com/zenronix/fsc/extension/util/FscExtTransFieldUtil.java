/*
 * Maps payment-stage codes from FscExtConstants.FSC_PAY_STAGE to Chinese display labels through
 * two static overloads, one taking a String code and one an Integer, which share the same six-way
 * comparison chain.
 */
package com.zenronix.fsc.extension.util;

import com.zenronix.fsc.extension.constants.FscExtConstants;

public class FscExtTransFieldUtil {

    /**
     * Returns an empty string, never null, for a null or unknown stage code.
     */
    public static String transPayStage(String payStage) {
        // Default returned when no branch matches, including for a null argument, since each
        // comparison calls equals on the constant rather than on the input.
        String payStageStr = "";
        // Constants are tested in a fixed order and the first match wins, so duplicate constant
        // values would leave later branches unreachable.
        if (FscExtConstants.FSC_PAY_STAGE.PRE.equals(payStage)) {
            payStageStr = "预付款";
        } else if (FscExtConstants.FSC_PAY_STAGE.SEND.equals(payStage)) {
            payStageStr = "发货款";
        } else if (FscExtConstants.FSC_PAY_STAGE.ARRIVE.equals(payStage)) {
            payStageStr = "到货验收";
        } else if (FscExtConstants.FSC_PAY_STAGE.INSTALL.equals(payStage)) {
            payStageStr = "安装调试验收";
        } else if (FscExtConstants.FSC_PAY_STAGE.COMPLETE.equals(payStage)) {
            payStageStr = "竣工验收";
        } else if (FscExtConstants.FSC_PAY_STAGE.QUALITY.equals(payStage)) {
            payStageStr = "质保金";
        }
        return payStageStr;
    }


    public static String transPayStage(Integer payStage) {
        // A constant matches only if its equals accepts the boxed Integer; otherwise the empty
        // string is returned.
        String payStageStr = "";
        if(FscExtConstants.FSC_PAY_STAGE.PRE.equals(payStage)){
            payStageStr = "预付款";
        }else if(FscExtConstants.FSC_PAY_STAGE.SEND.equals(payStage)){
            payStageStr = "发货款";
        }else if(FscExtConstants.FSC_PAY_STAGE.ARRIVE.equals(payStage)){
            payStageStr = "到货验收";
        }else if(FscExtConstants.FSC_PAY_STAGE.INSTALL.equals(payStage)){
            payStageStr = "安装调试验收";
        }else if(FscExtConstants.FSC_PAY_STAGE.COMPLETE.equals(payStage)){
            payStageStr = "竣工验收";
        }else if(FscExtConstants.FSC_PAY_STAGE.QUALITY.equals(payStage)){
            payStageStr = "质保金";
        }
        return payStageStr;
    }
}
