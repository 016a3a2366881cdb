/*
 * Splits an actual-payment amount across cost records by ratio, and rounds money values.
 * distribute walks the record map in passes and updates each record's share, paid amount and state
 * in place. A shared surplus carries any overpayment from a record that became fully paid on to
 * the next record. PayMoney holds the per-record values it reads and writes.
 */
package com.zenronix.fsc.util;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.constants.FscConstants;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class MoneyUtil {

    /**
     * isContract is unboxed, so it must be non-null. Each visited record needs costPayState and
     * paidMoney, and also totalMoney and ratio unless it is PAYED. Non-PAYED entries are mutated
     * in place, and the same objects are returned.
     */
    public static Map<String, PayMoney> distribute(BigDecimal amount, Map<String, PayMoney> map, Boolean isContract) {
        log.info("实付计算----开始计算实付分摊金额入参-----实付金额-----{},{}", amount, JSONObject.toJSONString(map));
        Map<String, PayMoney> rsMap = new HashMap<>();
        //是否是合同流程 剩余实付金额
        BigDecimal surplus = BigDecimal.ZERO;
        // In contract mode the whole amount starts as surplus and shares come from what remains.
        // Otherwise surplus only holds carried overpayment.
        if (isContract) {
            surplus = new BigDecimal(amount.toString()); // 剩余可实付金额
        }
        //分摊到的实付金额
        BigDecimal rsMoney;
        final String lastKey = "0";
        int n = 1;
        // Worked example: amount 100, non-contract, key "1" (total 220, paid 146, ratio 0.73)
        // visited before key "2" (total 80, paid 54, ratio 0.27). Pass 1 gives "1" 73.00, so paid
        // is 219 and it stays PART_PAY. "2" gets 27.00, overpays, and is capped at 26 with surplus
        // 1. Pass 2 hands "1" that 1, so its share becomes 74.
        for (; (n == 1 || surplus.compareTo(BigDecimal.ZERO) > 0); n++) {
            for (String key : map.keySet()) {
                //跳过键为 "0" 的记录
                if (lastKey.equals(key)) {
                    continue;
                }
                PayMoney payMoney = map.get(key);
                // 已实付
                if (payMoney.getCostPayState().equals(FscConstants.CostPayState.PAYED)) {
                    rsMap.put(key, payMoney);
                    continue;
                }
                // 根据合同流程 如果实付分完了就按0；
                if (isContract && surplus.compareTo(BigDecimal.ZERO) <= 0) {
                    payMoney.setPayMoney(payMoney.getPayMoney() != null ? payMoney.getPayMoney() : BigDecimal.ZERO);
                    rsMap.put(key, payMoney);
                    continue;
                }
                if (isContract) {
                    // The ratio applies to the remaining surplus, not the original amount.
                    rsMoney = surplus.multiply(payMoney.getRatio()).setScale(2, RoundingMode.HALF_UP);
                } else {
                    rsMoney = amount.multiply(payMoney.getRatio()).setScale(2, RoundingMode.HALF_UP);
                    // Later passes give no new ratio share, only carried surplus, which the first
                    // unpaid record absorbs.
                    if (n > 1) {
                        rsMoney = BigDecimal.ZERO;
                    }
                    if(surplus.compareTo(BigDecimal.ZERO) > 0) {
                        rsMoney = rsMoney.add(surplus);
                        surplus = BigDecimal.ZERO;
                    }
                }
                BigDecimal paidMoney = rsMoney.add(payMoney.getPaidMoney());
                // 实付分摊金额+厂商已付款金额 >=总应付 说明当前处置批已付完成 多的继续分摊
                if (paidMoney.compareTo(payMoney.getTotalMoney()) >= 0) {
                    // The share is capped at what was still owed, so paidMoney equals totalMoney
                    // and the excess becomes surplus.
                    payMoney.setCostPayState(FscConstants.CostPayState.PAYED);
                    //剩余应付
                    BigDecimal remainMoney = payMoney.getTotalMoney().subtract(payMoney.getPaidMoney());
                    if (n > 1) {
                        // On later passes payMoney accumulates: the earlier share plus what was
                        // still owed; any excess is carried on in surplus.
                        remainMoney = payMoney.getPayMoney().add(remainMoney);
                    }
                    payMoney.setPayMoney(remainMoney);
                    payMoney.setPaidMoney(payMoney.getTotalMoney());
                    if (isContract) {
                        surplus = paidMoney.subtract(payMoney.getTotalMoney());
                    } else {
                        surplus = paidMoney.subtract(payMoney.getTotalMoney());
                    }

                } else {
                    payMoney.setCostPayState(FscConstants.CostPayState.PART_PAY);
                    if (n > 1) {
                        rsMoney = payMoney.getPayMoney().add(rsMoney);
                    }
                    payMoney.setPayMoney(rsMoney);
                    payMoney.setPaidMoney(paidMoney);
                    //实付金额分摊完成
                    if (isContract) {
                        // Every record visited after this one takes the zero branch above, and no
                        // further pass runs.
                        surplus = BigDecimal.ZERO;
                    }
                }
                rsMap.put(key, payMoney);
            }
            // 分摊轮数不超过记录数
            if (n >= map.size()) {
                break;
            }
        }
        log.info("实付计算----结束计算实付分摊金额返参----------{}", JSONObject.toJSONString(rsMap));
        return rsMap;
    }

    /**
     * Lombok generates the accessors that distribute calls.
     */
    @Data
    public static class PayMoney {
        //厂商总应付
        private BigDecimal totalMoney;
        //已付款
        private BigDecimal paidMoney;
        //计算后的比例
        private BigDecimal ratio;
        //实付
        private BigDecimal payMoney;
        //实付状态
        private Integer costPayState;
    }


    /**
     * Runs the worked example above, logging a 74 and 26 split.
     */
    public static void main(String[] args) {
        new BigDecimal("5000");
        BigDecimal rsMoney1 = new BigDecimal("220");
        BigDecimal rsMoney2 = new BigDecimal("80");
        BigDecimal rsMoney3 = new BigDecimal("100");
        PayMoney payMoney = new PayMoney();
        payMoney.setPaidMoney(new BigDecimal("146"));
        payMoney.setRatio(new BigDecimal("0.73"));
        payMoney.setTotalMoney(rsMoney1);
        payMoney.setCostPayState(FscConstants.CostPayState.PART_PAY);

        PayMoney payMoney1 = new PayMoney();
        payMoney1.setPaidMoney(new BigDecimal("54"));
        payMoney1.setRatio(new BigDecimal("0.27"));
        payMoney1.setTotalMoney(rsMoney2);
        payMoney1.setCostPayState(FscConstants.CostPayState.PART_PAY);

        PayMoney payMoney2 = new PayMoney();
        payMoney2.setPaidMoney(BigDecimal.ZERO);
        payMoney2.setRatio(new BigDecimal("1"));
        payMoney2.setTotalMoney(rsMoney3);
        payMoney2.setCostPayState(FscConstants.CostPayState.TO_PAY);
        Map<String, PayMoney> map = new HashMap<>();
        map.put("1", payMoney);
        map.put("2", payMoney1);
        distribute(new BigDecimal("100"), map, false);
        String empty = "";
    }



    /**
     * 按指定精度四舍五入并去除末尾的零，为空时返回0
     *
     * @param fee
     * @param newScale
     * @return
     */
    public static BigDecimal b2b(BigDecimal fee, int newScale) {
        if (fee == null) {
            return BigDecimal.ZERO;
        }
        if (BigDecimal.ZERO.compareTo(fee) == 0) {
            return BigDecimal.ZERO;
        }
        // The plain-string round trip avoids exponent form: 100 at scale 2 strips to 1E+2, which
        // becomes 100 with scale 0.
        return new BigDecimal(fee.setScale(newScale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString());
    }



    /**
     * Same as b2b, except a null fee returns null instead of 0.
     */
    public static BigDecimal b2bNullToNull(BigDecimal fee, int newScale) {
        if (fee == null) {
            return null;
        }
        if (BigDecimal.ZERO.compareTo(fee) == 0) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(fee.setScale(newScale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString());
    }
}
