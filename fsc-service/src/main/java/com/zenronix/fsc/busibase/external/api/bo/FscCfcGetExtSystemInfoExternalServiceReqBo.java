/*
 * Holds one parameter-configuration record as request data: header grouping, parameter identity,
 * linked document and service, exception settings and operator audit fields. These sit on top of
 * whatever FscReqBaseBO carries, and Lombok supplies a getter and setter for each field.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * toString prints only this class's fields, while equals and hashCode also call the superclass
 * versions. Two requests with matching fields here but different base fields are therefore
 * unequal, yet print alike.
 */
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscCfcGetExtSystemInfoExternalServiceReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = 1370732276568173303L;
    /**
     * 表头table主键
     */
    @Getter
    @Setter
    private Long id;

    /*表头 中心*/
    @Getter
    @Setter
    private String center;

    /*表头 分组编号*/
    @Getter
    @Setter
    private String groupCode;

    /*表头 所属分组名称*/
    @Getter
    @Setter
    private String groupName;

    /*参数编号*/
    @Getter
    @Setter
    private String paramCode;

    /*参数名称*/
    @Getter
    @Setter
    private String paramName;

    /*关联单据类型*/
    @Getter
    @Setter
    private String relType;

    /*关联单据单号*/
    @Getter
    @Setter
    private String relId;

    /*关联单据名称*/
    @Getter
    @Setter
    private String relName;

    /*服务编号*/
    @Getter
    @Setter
    private String busiType;

    /*服务名称*/
    @Getter
    @Setter
    private String busiName;

    /*参数属性*/
    @Getter
    @Setter
    private String paramAttribute;

    /*是否允许例外*/
    @Getter
    @Setter
    private String exceptionAllow;

    /*启用例外单 */
    @Getter
    @Setter
    private String exceptionFlag;

    /*例外关联单*/
    @Getter
    @Setter
    private Long exceptionMainId;

    /**
     * 创建人
     */
    @Getter
    @Setter
    private Long operateId;

    /**
     * 创建人名称
     */
    @Getter
    @Setter
    private String operateName;

    /**
     * 创建时间
     */
    @Getter
    @Setter
    private Date operateTime;
}
