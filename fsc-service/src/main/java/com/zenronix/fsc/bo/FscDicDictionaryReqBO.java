/*
 * Dictionary query request. @NoArgsConstructor and @Data give an empty instance with accessors, so
 * callers fill only the criteria they need and leave the rest null. For the pCode field Lombok
 * generates getPCode and setPCode, so accessor-based mappers may see that property as PCode. The
 * pcodeList field starts null.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>功能描述:数据字典查询</p>
 *
 */
@NoArgsConstructor
@Data
public class FscDicDictionaryReqBO implements Serializable{

	/**
	 * Fixed explicitly, so adding or removing fields keeps the same stream class id. Changing this
	 * value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -1653920560676513837L;
	
	/**编码**/
    private String code;

    /**f_code上级编码**/
    private String pCode;

    /**标题**/
    private String title;

    /**排序**/
    private Integer orderId;

    /**描述**/
    private String descrip;

    /**创建人**/
    private Long createUid;

    /**创建时间**/
    private Date createTm;

    /**修改人**/
    private Long updateUid;

    /**修改时间**/
    private Date updateTm;

    /**删除标记：0正常，1已删**/
    private Integer delflag;

    /**ID**/
    private Long id;

    /**体系编码**/
    private String sysCode;

    /**扩展字段1**/
    private String ext1;

    /**扩展字段2**/
    private String ext2;

    /**扩展字段3**/
    private String ext3;

    /**扩展字段4**/
    private String ext4;

    /**扩展字段5**/
    private BigDecimal ext5;

    /**扩展字段6**/
    private BigDecimal ext6;

    /**扩展字段7**/
    private String ext7;

    /**扩展字段8**/
    private String ext8;

    /**查询条件集合**/
    private List<String> pcodeList;

    private Long sysTenantId;

    private String sysTenantName;
}
