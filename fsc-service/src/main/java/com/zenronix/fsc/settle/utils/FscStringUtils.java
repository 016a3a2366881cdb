/*
 * String helpers for settlement. They give a null-safe conversion and rebuild an address so that
 * province, city, county and town lead it. They split and join with a default comma separator,
 * build an ORDER BY fragment from a paging request through a field-mapping table, and trim strings
 * to a byte budget in a given charset.
 */
package com.zenronix.fsc.settle.utils;

import com.zenronix.fsc.settle.bo.FscPageReqBo;
import com.zenronix.fsc.settle.dao.FieldMappingMapper;
import com.zenronix.fsc.settle.dao.po.FieldMapping;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class FscStringUtils {

    private static final Logger logger = LoggerFactory.getLogger(FscStringUtils.class);

    /**
     * 将对象类型转换为String类型，转换规则与String.valueOf一致，
     * 但 null 将转为空字符串""
     * @param object
     * @return
     */
    public static String valueOf(Object object) {
        if(object == null) {
            return "";
        }
        return String.valueOf(object);
    }
    
    /**
     * 简化返回的地址信息
     * 
     * @param province
     * @param city
     * @param county
     * @param town
     * @param addrDesc
     * @return
     */
    public static String simplifyAddrdesc(String province, String city, String county, String town, String addrDesc) {
        // 除掉多余的地址信息
        if (addrDesc.contains(province)) {
            // Each level's name is removed together with its usual suffixes, so the prefix chain
            // can be rebuilt below without suffixes. A town of "0" is treated as absent.
            addrDesc = addrDesc.replace(province + "省", "").replace(province + "市", "").replace(province, "");
        }
        
        if (addrDesc.contains(city)) {
            addrDesc = addrDesc.replace(city + "市", "").replace(city + "区", "").replace(city + "县", "")
                            .replace(city, "");
        }
        
        if (addrDesc.contains(county)) {
            addrDesc = addrDesc.replace(county + "市", "").replace(county + "区", "").replace(county + "县", "")
                            .replace(county + "镇", "").replace(county, "");
        }
        
        if (!"0".equals(town) && addrDesc.contains(town)) {
            addrDesc = addrDesc.replace(town + "县", "").replace(town + "镇", "").replace(town + "乡", "")
                            .replace(town, "");
        }
        
        // 组成新的地址详细信息
        if (!addrDesc.contains(town)) {
            String defaultTown = "0";
            if (!defaultTown.equals(town) ) {
                addrDesc = town + addrDesc;
            }
        }
        
        if (!addrDesc.contains(county)) {

            addrDesc = county + addrDesc;
        }
        
        if (!addrDesc.contains(city)) {

            addrDesc = city + addrDesc;
        }
        
        if (!addrDesc.contains(province)) {

            addrDesc = province + addrDesc;
        }
        return addrDesc;
    }
    
    /**
     * 字符串转列表
     *
     * @param string
     * @param separator
     * @return
     */
    public static List<String> string2List(String string, String separator) {
    	List<String> result = new ArrayList<>();
        if (!StringUtils.hasText(string)) {
        	return result;
        }
        
        if (!StringUtils.hasText(separator)) {
            separator = ",";
        }
        // String.split treats the separator as a regular expression and drops trailing empty
        // strings, so "a,b,," split on "," gives [a, b].
        String[] array = string.split(separator);
        result.addAll(Arrays.asList(array));
        return result;
    }
    
    /**
     * 列表转字符串
     *
     * @param list
     * @param separator
     * @param <E>
     * @return
     */
    public static <E> String list2String(List<E> list, String separator) {
        StringBuilder result = new StringBuilder();
        if (CollectionUtils.isEmpty(list)) {
            return result.toString();
        }
        
        if (!StringUtils.hasText(separator)) {
            separator = ",";
        }

        // Each element is followed by the separator, and the last character is then removed. With
        // ",", the list [a, b] builds "a,b," and returns "a,b". A null element is appended as
        // "null".
        for (E e : list) {
            result.append(e).append(separator);
        }
        
        result.deleteCharAt(result.length() - 1);
        return result.toString();
    }
    
    /**
     * Returns " column order" with a leading space when both sort fields are non-blank and
     * AntiSqlInjectionManage.sqlValidate returns false for each of them. Otherwise it returns the
     * default if that is non-blank, else null.
     */
    public static String obtainOrderBy(FscPageReqBo reqBO, String tableName, String defaultOrderBy) {
        StringBuilder orderBy = new StringBuilder();
        String sortName = reqBO.getSortName();
        String sortOrder = reqBO.getSortOrder();
        if (org.apache.commons.lang.StringUtils.isNotBlank(sortName)
                && org.apache.commons.lang.StringUtils.isNotBlank(sortOrder)
                && ! AntiSqlInjectionManage.sqlValidate(sortName)
                && ! AntiSqlInjectionManage.sqlValidate(sortOrder)) {
            FieldMappingMapper fieldMappingMapper = SpringApplicationContext.getBean(FieldMappingMapper.class);
            // The mapper is fetched from the Spring context at call time. A row keyed by table
            // name and sort name supplies the column name; without such a row, the sort name is
            // used as given.
            FieldMapping fieldMapping = fieldMappingMapper.selectByPrimaryKey(tableName, sortName);
            orderBy.append(" ").append(fieldMapping != null ? fieldMapping.getColumnName() : sortName)
             .append(" ").append(sortOrder);
        }
        if (orderBy.length() == 0) {
            if (org.apache.commons.lang.StringUtils.isNotBlank(defaultOrderBy)) {
                return defaultOrderBy;
            } else {
                return null;
            }
        } else {
            return orderBy.toString();
        }
        
    }

    /**
     * 按字节大小裁剪字符串
     * @param source
     * @param charsetName
     * @param byteLength
     * @return
     */
    public static String cutStringByByte(String source,String charsetName, int byteLength){
        // Blank input becomes "" and a blank charset defaults to GBK. An unsupported charset is
        // logged and gives "".
        source = org.apache.commons.lang.StringUtils.isBlank(source) ? "" : source;

        charsetName = org.apache.commons.lang.StringUtils.isBlank(charsetName) ? "GBK" : charsetName;

        try {
            byte[] bytes = source.getBytes(charsetName);
            if (bytes.length > byteLength) {
                // Input that is too long is cut to byteLength bytes, decoded, and then loses its
                // last character. In GBK, "abcdef" with a limit of 4 gives "abcd" and then "abc".
                // Input within the limit is returned unchanged.
                bytes = Arrays.copyOf(bytes, byteLength);
                source = new String(bytes, charsetName);
                source = source.substring(0, source.length()-1);
            }
        } catch (UnsupportedEncodingException e) {
            source = "";
            logger.error("字符串操作出错",e);
        }

        return source;
    }
    /**
     * 按字节裁剪str1+str2，
     * 1、先裁剪str1，
     * 2、str1不太长的情况下，在裁剪str2
     * @param str1
     * @param str2
     * @param charsetName
     * @param byteLength
     * @return
     */
    public static String[] getCutStrByByte(String str1, String str2,String charsetName, int byteLength){
        str1 = org.apache.commons.lang.StringUtils.isBlank(str1) ? "" : str1;
        str2 = org.apache.commons.lang.StringUtils.isBlank(str2) ? "" : str2;
        try {
            // The charset is not defaulted here, so a null name makes getBytes throw, and the
            // catch turns both results into "".
            byte[] bytes = (str1 + str2).getBytes(charsetName);
            if(bytes.length > byteLength){//大于限制长度
                byte[] bts = str1.getBytes(charsetName);//取str1的长度
                // When str1 alone fills the budget, str2 is dropped; otherwise str2 gets the bytes
                // that remain. In GBK, "abc", "defgh" and 6 give ["abc", "de"], because
                // cutStringByByte cuts str2 to "def" and then drops the last character.
                if(bts.length >= byteLength){//str1太长，直接截取str1
                    str1 = cutStringByByte(str1, charsetName, byteLength);
                    str2 = "";
                }else{//str1不太长，在裁剪str2
                    str2 = cutStringByByte(str2, charsetName, byteLength - bts.length);
                }
            }
        } catch (Exception e) {
            str1 = "";
            str2 = "";
            logger.error("字符串操作出错",e);
        }
        String[] array = new String[2];
        array[0] = str1;
        array[1] = str2;
        return array;
    }
}
