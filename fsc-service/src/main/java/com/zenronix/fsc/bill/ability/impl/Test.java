/*
 * Prints one of two labels, picked by a project-nature code and by whether 1 is missing from that
 * code's model list.
 */
package com.zenronix.fsc.bill.ability.impl;

import java.util.Arrays;
import java.util.List;

public class Test {
    public static void main(String[] args) {
        List<Integer> eleModelList = Arrays.asList(1, 2);
        List<Integer> argModelList = Arrays.asList(3, 4);
        String prjNature="2";
        if( "1".equals(prjNature) && !eleModelList.contains(1)){
            System.out.println("电商");
        }else if("2".equals(prjNature) && !argModelList.contains(1)){
            System.out.println("协议");
        }
    }
}
