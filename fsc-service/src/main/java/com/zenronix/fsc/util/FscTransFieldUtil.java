/*
 * Turns numeric finance and order states into display labels or codes. Four switches map sync
 * states to labels or to "1"/"2" codes, and their Ext variants recognise fewer states. One method
 * derives billing and payment labels from the order state, prepayment flag and order type.
 */
package com.zenronix.fsc.util;

import com.zenronix.fsc.constants.FscConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 数据状态等冗余字段转义
 */
public class FscTransFieldUtil {

    /**
     * @Description: 转义计划数据同步状态
     * @param financeState:
     * @return String
     */
    public static String transFscOrderSyncState(Integer financeState){
        // Switching on an Integer unboxes it, so a null state throws NullPointerException. States
        // 2, 4 and 7 all read as synced, and any other unlisted value gives an empty string.
        switch(financeState){
            case 1:
                return "未同步";
            case 2:
                return "已同步";
            case 4:
                return "已同步";
            case 7:
                return "已同步";
            default:
                return "";
        }
    }

    /**
     * @Description: 转义数据同步状态 扩展使用
     * @param financeState:
     * @return String
     */
    public static String transFscOrderSyncStateByExt(Integer financeState){
        // Only 1 and 2 produce labels. 6 and 9 are listed but return the same empty string as the
        // default, so states 4 and 7 show blank here.
        switch(financeState){
            case 1:
                return "未同步";
            case 2:
                return "已同步";
            case 6:
                return "";
            case 9:
                return "";
            default:
                return "";
        }
    }

    /**
     * @Description: 转换计划数据同步状态  未同步1 已同步2
     * @param financeState:
     * @return String
     */
    public static String syncFscOrderSyncState(Integer financeState){
        // Code counterpart of transFscOrderSyncState: 4 and 7 collapse to "2", so callers cannot
        // tell them apart from 2.
        switch(financeState){
            case 1:
                return "1";
            case 2:
                return "2";
            case 4:
                return "2";
            case 7:
                return "2";
            default:
                return "";
        }
    }

    /**
     * @Description: 转换数据同步状态 扩展使用
     * @param financeState:
     * @return String
     */
    public static String syncFscOrderSyncStateByExt(Integer financeState){
        // Returns "1" or "2" only for states 1 and 2; every other value, including 6 and 9, gives
        // "".
        switch(financeState){
            case 1:
                return "1";
            case 2:
                return "2";
            case 6:
                return "";
            case 9:
                return "";
            default:
                return "";
        }
    }

    /**
     * @Description: 根据计划状态 回显 开具状态 与 付款状态
     * @param orderState:
     * @param preFlag:
     * @param orderType:
     * @return Map<String, String>
     */
    public static Map<String, String> transBillAndPayStateByOrderState(Integer orderState, Integer preFlag, Integer orderType){

        // Branch order matters. The first two state groups ignore preFlag and orderType. For
        // STATE_02 with full prepayment, only WITH_ORDER matches; any other order type then falls
        // through every later branch.
        Map<String, String> retMap = new HashMap<>();
        // 根据计划状态判断回显状态
        if(FscConstants.BewgFscInvoiceOrderState.STATE_28.equals(orderState) ||
                FscConstants.BewgFscInvoiceOrderState.STATE_25.equals(orderState) ||
                FscConstants.BewgFscInvoiceOrderState.STATE_20.equals(orderState) ||
                FscConstants.BewgFscInvoiceOrderState.STATE_21.equals(orderState) ||
                FscConstants.BewgFscInvoiceOrderState.STATE_01.equals(orderState) ||
                FscConstants.BewgFscInvoiceOrderState.STATE_26.equals(orderState) ||
                FscConstants.BewgFscInvoiceOrderState.STATE_14.equals(orderState) ||
                FscConstants.BewgFscInvoiceOrderState.STATE_17.equals(orderState) ||
                FscConstants.BewgFscInvoiceOrderState.STATE_99.equals(orderState)) {
            retMap.put("billState", "未开票");
            retMap.put("payState", "未付款");
        }else if (FscConstants.BewgFscInvoiceOrderState.STATE_31.equals(orderState) ||
                FscConstants.BewgFscInvoiceOrderState.STATE_29.equals(orderState) ||
                FscConstants.BewgFscInvoiceOrderState.STATE_30.equals(orderState)) {
            retMap.put("billState", "未开票");
            retMap.put("payState", "已付款");
        }else if(FscConstants.ORDER_TYPE.WITH_ORDER.equals(orderType) &&
                FscConstants.PRE_FLAG.ALL_PRE.equals(preFlag) &&
                FscConstants.BewgFscInvoiceOrderState.STATE_02.equals(orderState)){  // STATE_02下的全预付款情况
            retMap.put("billState", "已开票");
            retMap.put("payState", "已付款");
        }else if(!FscConstants.PRE_FLAG.ALL_PRE.equals(preFlag) &&
                FscConstants.BewgFscInvoiceOrderState.STATE_02.equals(orderState)){  // STATE_02下的非全预付款情况
            // A null preFlag fails the ALL_PRE equality test, so it counts as non-full prepayment
            // here and in the two branches below.
            retMap.put("billState", "已开票");
            retMap.put("payState", "未付款");
        }else if(!FscConstants.PRE_FLAG.ALL_PRE.equals(preFlag) &&
                FscConstants.BewgFscInvoiceOrderState.STATE_22.equals(orderState)){  // STATE_22下的非全预付款情况
            retMap.put("billState", "已开票");
            retMap.put("payState", "未付款");
        }else if(!FscConstants.PRE_FLAG.ALL_PRE.equals(preFlag) &&
                FscConstants.BewgFscInvoiceOrderState.STATE_03.equals(orderState)){  // STATE_03下的非全预付款情况
            retMap.put("billState", "已开票");
            retMap.put("payState", "未付款");
        }else if(FscConstants.BewgFscInvoiceOrderState.STATE_27.equals(orderState)){
            // STATE_27 reads as billed and paid regardless of preFlag and orderType.
            retMap.put("billState", "已开票");
            retMap.put("payState", "已付款");
        }
        // The returned map holds billState and payState. It stays empty when no branch matches,
        // for example STATE_22 or STATE_03 with full prepayment.
        return retMap;
    }
}
