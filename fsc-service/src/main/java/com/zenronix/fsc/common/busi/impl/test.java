/*
 * A standalone main method builds three FscBalancePO objects, removes duplicates by bank check id
 * while keeping the first object seen for each id, and prints the id and pay amount of each object
 * that remains.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.po.FscBalancePO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class test {
    public static void main(String[] args) {

        List<FscBalancePO> fscBalancePOList = new ArrayList<>();
        FscBalancePO fscBalancePO = new FscBalancePO();
        fscBalancePO.setBankCheckId(1111222L);
        fscBalancePO.setPayAmount(new BigDecimal("11"));


        FscBalancePO fscBalancePO2 = new FscBalancePO();
        fscBalancePO2.setBankCheckId(1111222L);
        fscBalancePO2.setPayAmount(new BigDecimal("22"));


        FscBalancePO fscBalancePO3 = new FscBalancePO();
        fscBalancePO3.setBankCheckId(1111232L);
        fscBalancePO3.setPayAmount(new BigDecimal("33"));

        fscBalancePOList.add(fscBalancePO);
        fscBalancePOList.add(fscBalancePO2);
        fscBalancePOList.add(fscBalancePO3);

       // toMap keys each object by bankCheckId, and the merge function keeps the earlier value. In
       // this data, 1111222 keeps amount 11 and drops 22, and 1111232 keeps 33, so two objects
       // remain. The output order follows the map's values, not the input list.
       List<FscBalancePO> list = fscBalancePOList.stream().collect(Collectors.toMap(FscBalancePO::getBankCheckId, x -> x, (x1, x2) -> x1)).values().stream().collect(Collectors.toList());

        list.forEach(it->{
            System.out.println(it.getBankCheckId());
            System.out.println(it.getPayAmount());
        });
    }
}
