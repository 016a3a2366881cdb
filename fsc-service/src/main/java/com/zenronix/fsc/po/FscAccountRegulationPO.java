package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
* @Description： 账户调整申请单主表 PO类
*/
@Data
public class FscAccountRegulationPO implements Serializable {
	private static final long serialVersionUID = -19752006886895896L;
	/**
    * 多选账户调账主表ID
    */
	private List<Long> regulationIds;
	/**
    * 调账申请单主表ID
    */
	private Long regulationId;
	/**
    * 调入账户ID
    */
	private Long accountIdIn;
	/**
    * 调出账户ID
    */
	private Long accountIdOut;
	/**
    * 申请人工号
    */
	private String regulationNo;
	/**
    * 申请人岗位
    */
	private String regulationStation;
	/**
    * 申请时间
    */
	private Date applyDate;
	/**
    * 调账类型
    */
	private Integer busiTypeOut;
	/**
    * 调出账户名称
    */
	private String accountNameOut;
	/**
    * 调入账户业务类型
    */
	private Integer busiTypeIn;
	/**
    * 调入账户名称
    */
	private String accountNameIn;
	/**
    * 调账金额,单位分
    */
	private BigDecimal regulationAmount;
	/**
    * 调账方式:0独立调账、1关联调账
    */
	private Integer regulationType;
	/**
    * 调账原因
    */
	private String regulationReason;
	/**
    * 申请人姓名
    */
	private String userName;
	/**
    * 申请人ID
    */
	private Long userId;
	/**
    * 调账单据状态
    */
	private Integer status;
	/**
    * 申请开始时间
    */
	private Date applyTimeStart;
	/**
    * 申请结束时间
    */
	private Date applyTimeEnd;
	/**
    * 调账单据状态 数组
    */
	private List<String> statusList;
	/**
	 * 操作类型,1受理 2审核
	 */
	private  Integer operType;
	/**
	 * 审核人id
	 */
	private  Long auditUserId;
	/**
	 * 审核人姓名
	 */
	private  String auditUserName;
	/**
	 * 审核时间
	 */
	private Date auditTime;
	/**
	 * 1 全部申请,2 外部独立调账 3内部调账
	 */
	private Integer queryType;

	/**
	 * 单位id列表
	 */
	private List<Long> stationsList;

}
