package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates accessors and value equality; callSuper makes equality include the paging
 * fields of the base class, so two queries for different pages are never equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantPageQryAtomReqBo extends FscReqPageBaseBO {


    private static final long serialVersionUID = -8554092662423971868L;

    // 商户父级id
    private Long parentId;
    // 商户登录账号
    private String accountNo;
    // 0、待审核，1、正常，2、锁定，3、注销，4、审核拒绝
    private Integer status;
    // 商户编码
    private String merchantNo;
    // 商户类型:1、商户，2、仓库，3、信控部门，4、财务，5、渠道经理 ,6、专提专销
    private Integer merchantType;
    // 商户类别，1-服务商 2-供应商 3-第三方商家
    private Integer merchantCategory;
    // 注册开始时间
    private Date createTimeBegin;
    // 注册结束时间
    private Date createTimeEnd;
    // 创建人
    private String createOperName;
    // 异常签收：0 否、1是
    private Integer exceptionFlag;
    // 异常类型: '0'-未异常, '1'-厂商未下发单, '2'-单位地址错误, '3'-需要转仓
    private Integer exceptionCategory;
    // 异常客户单位地址经纬度是否变更：'0'-否, '1'-是
    private Integer exceptionUserLatitude;
    // 商户id
    private Long merchantId;
    // 0 可用 1 不可用
    private Integer delFlag;
    // 商户ID
    private List<String> merchantIds;
    // 付款对象ID
    private Long payObjId;

    /**
     * 付款单位
     */
    private String payObjName;
    /*
    * 集团编码
    * */
    private String orgCode;


}
