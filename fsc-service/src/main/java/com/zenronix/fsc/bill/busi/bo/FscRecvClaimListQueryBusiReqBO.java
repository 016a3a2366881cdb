package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field here; equals
 * and hashCode do not include the paging fields inherited from FscReqPageBaseBO.
 */
@Data
public class FscRecvClaimListQueryBusiReqBO extends FscReqPageBaseBO {
    /**
     * Fixed serialization id, so serialized forms stay compatible when fields are added or
     * removed; changing it breaks deserialization of instances written under the old value.
     */
    private static final long serialVersionUID = -8407807320368709681L;

    private String recvDeptName;//收款部门

    private String recvStatus;// 收款状态

    private String claimNo;// 认领单编号

    private String serialNumber;// 入账流水号

    private String recvType;// 收款类型

    private String accountName;// 客户名称

    private String childAccount;// 账套子号

    private String claimStatus;// 认领状态

    private List<String> claimStatusList;// 认领状态集合

    private Date recvDateBegin;// 到账日期开始时间
    private Date recvDateEnd;// 到账日期结束时间

    private Integer webSource;//认领单来源

    private String customerName;//客户名称

    private Long customerNo;//客户编码

    private String detailNo;//入账流水号

    private Integer status;//状态

    private String pushStatus;//是否推送

    private Integer sysSource;//系统来源

    private Long claimDeptId;//认领部门

    private Long claimUserId;//认领人

    private Integer onlyMemType;//会员类型

    private Integer noPic;//非标准图片

    private String maintainUserName;//维护人

    private Long maintainDeptId;//维护部门

    /**
     * Paired with recvAmtExp as the lower and upper bound of an amount range.
     */
    private BigDecimal recvAmtEff;//开始金额

    private BigDecimal recvAmtExp;//结束金额

    private String bankAccount;//银行账户

    private String bankName;//银行名称

    private String postingStatus;//入账状态

    private Integer isAbleChange;//是否可以转移

    private Integer isAbleWrite;//是否可以销账

    private List<Long> claimIds;

    private String orderNo; //认领单访问订单信息，入账查询：订单编号
    private String fscOrderNo; //认领单访问订单信息，入账查询：结算单编号
    private String handledBy;  //认领单访问订单信息，入账查询：操作人
    private String remark; //认领单访问订单信息，入账查询：备注
}
