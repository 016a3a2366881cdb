/*
 * Records the result of comparing two values under one item name. compare stores both values as
 * display strings and sets matched to 1 or 0, and setMatched then derives matchDescr from that
 * code. BigDecimal values pass through amoutToString, so the stored values are formatted text, not
 * the original numbers.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MatchingResult implements Serializable{
	
	private static final long serialVersionUID = 2642902775831025547L;
	private String itemName;
	private String value1;
	private String value2;
	/**
	 * When set by compare this is always 1 for a match or 0 for a mismatch.
	 */
	private Integer matched;
	private String matchDescr;
	
	
	public String getItemName() {
		return itemName;
	}
	public String getValue1() {
		return value1;
	}
	public String getValue2() {
		return value2;
	}
	public Integer getMatched() {
		return matched;
	}
	public String getMatchDescr() {
		return matchDescr;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public void setValue1(String value1) {
		this.value1 = value1;
	}
	public void setValue1(BigDecimal value1) {
		// A null BigDecimal is stored as the zero text 0.00, not as null.
		this.value1 = amoutToString(value1);
	}
	public void setValue2(String value2) {
		this.value2 = value2;
	}
	public void setValue2(BigDecimal value2) {
		this.value2 = amoutToString(value2);
	}
	public void setMatched(Integer matched) {
		this.matched = matched;
		// Only 1 and 0 set a description. A null or any other code keeps the previous matchDescr.
		if(Integer.valueOf(1).equals(matched)){
			setMatchDescr("核对一致");
		}				
		if(Integer.valueOf(0).equals(matched)){
			setMatchDescr("无法匹配");
		}
	}
	public void setMatchDescr(String matchDescr) {
		this.matchDescr = matchDescr;
	}
	public static String amoutToString(BigDecimal value){
		// Null is treated as zero. The pattern groups integer digits in threes and forces two
		// decimals, using DecimalFormat's default HALF_EVEN rounding: 1234567.891 gives
		// 1,234,567.89 and 0.005 gives 0.00. The separator characters come from the default
		// locale.
		if(value == null) value = BigDecimal.ZERO;
		DecimalFormat fmt = new DecimalFormat("");
		fmt.applyPattern("##,##0.00");
		return fmt.format(value);
	}
	/**
	 * Mutates and returns this. value2 is cast to value1's type, so a mismatched pair throws
	 * ClassCastException; the outcome uses equals on the raw objects, except that BigDecimal amounts
	 * are compared by value, so 1.0 vs 1.00 is a match.
	 */
	public MatchingResult compare(String name, Object value1, Object value2){
		setItemName(name);
		// If value1 is neither a String nor a BigDecimal, including null, then value1 and value2
		// keep whatever they held before. In that case only the item name and matched change.
		if(value1 instanceof String){
			setValue1((String)value1);
			setValue2((String)value2);
		}else if(value1 instanceof BigDecimal){
			setValue1((BigDecimal)value1);
			setValue2((BigDecimal)value2);
		}
		// Two BigDecimals are compared with compareTo, so scale is ignored. The formatted text can
		// still mislead: value1 = 0 and value2 = null both display as 0.00, yet the pair is
		// recorded as not matching.
		if(value1 != null && value2 != null){
			if(value1 instanceof BigDecimal ? ((BigDecimal)value1).compareTo((BigDecimal)value2) == 0 : value1.equals(value2)){
				setMatched(1);
			}else{
				setMatched(0);
			}
		}else{
			// Two nulls count as a match, while exactly one null counts as a mismatch.
			if(value1 == null && value2 == null){
				setMatched(1);
			}else{
				setMatched(0);
			}
		}
		return this;
	}
	@Override
	public String toString() {
		return "MatchingResult [itemName=" + itemName + ", value1=" + value1 + ", value2=" + value2 + ", matched="
				+ matched + ", matchDescr=" + matchDescr + "]";
	}
	
	
}
