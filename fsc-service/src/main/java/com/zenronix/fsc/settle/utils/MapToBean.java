/*
 * Fills an existing bean from a map by property name through BeanUtils.populate and returns the
 * same object. If either argument is null, the target is returned untouched.
 */
package com.zenronix.fsc.settle.utils;

import java.util.Map;

public class MapToBean {

    public static <T> T copy(Map<String, Object> map,T targetNewOb) {
        if(targetNewOb == null || map == null) {
            return targetNewOb;
        }
        
        try {
            org.apache.commons.beanutils.BeanUtils.populate(targetNewOb, map);
        } catch (Exception e) {
        }
        
        return targetNewOb;

    }
  
}
