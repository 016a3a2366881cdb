/*
 * Holds one major-subject segment record for fastjson binding: each field's @JSONField name, such
 * as DESC1 or PARENTCODE, is the JSON key used in place of the camel-case Java name, and Lombok
 * @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.util.Date;

@Data
public class FscFinanceMajorSubjectSegmentDealReqBO{

	@JSONField(name = "CODE")
	private String code;
	@JSONField(name = "DESC1")
	private String desc1;
	@JSONField(name = "DESC2")
	private String desc2;
	@JSONField(name = "DESC3")
	private String desc3;
	@JSONField(name = "DESC4")
	private String desc4;
	@JSONField(name = "DESC5")
	private String desc5;
	@JSONField(name = "DESC6")
	private String desc6;
	@JSONField(name = "DESC7")
	private String desc7;
	/**
	 * DESC8 and DESC9 are typed as Date and DESC11 as Integer, so fastjson converts those keys'
	 * values rather than keeping them as text.
	 */
	@JSONField(name = "DESC8")
	private Date desc8;
	@JSONField(name = "DESC9")
	private Date desc9;
	@JSONField(name = "DESC10")
	private String desc10;
	@JSONField(name = "DESC11")
	private Integer desc11;
	@JSONField(name = "DESC12")
	private String desc12;
	@JSONField(name = "DESC13")
	private String desc13;
	@JSONField(name = "DESC14")
	private String desc14;
	@JSONField(name = "MDMCODE")
	private String mdmCode;
	@JSONField(name = "PARENTCODE")
	private String parentCode;
	@JSONField(name = "PARENTDESC")
	private String parentDesc;
	@JSONField(name = "SUBMITCORP")
	private String submitCorp;
	@JSONField(name = "UUID")
	private String uuid;

}
