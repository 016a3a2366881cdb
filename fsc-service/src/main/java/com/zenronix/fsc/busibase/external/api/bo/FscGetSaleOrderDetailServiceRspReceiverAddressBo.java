/*
 * Holds the receiver's contact address returned in an external sale order detail response, with no
 * logic of its own; Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 * Location goes from country down to street as code and name pairs, followed by contact details
 * and create and update audit fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 查询销售单详情接口（对外） 响应 收件人联系地址 Bo
 * 
 */
@Data
public class FscGetSaleOrderDetailServiceRspReceiverAddressBo implements Serializable {
	
	/**
	 * A fixed serialVersionUID keeps the serialized form stable; changing it makes previously
	 * serialized instances fail deserialization with InvalidClassException.
	 */
	private static final long serialVersionUID = -8610828080789977248L;

	/**
	 * 收件人地址主键
	 */
	private Long contactId;

	/**
	 * 国家编码
	 */
	private String contactCountryId;

	/**
	 * 国家名称
	 */
	private String contactCountryName;

	/**
	 * 省编码
	 */
	private String contactProvinceId;

	/**
	 * 省名称
	 */
	private String contactProvinceName;

	/**
	 * 城市编码
	 */
	private String contactCityId;

	/**
	 * 城市名称
	 */
	private String contactCityName;

	/**
	 * 区县编码
	 */
	private String contactCountyId;

	/**
	 * 区县名称
	 */
	private String contactCountyName;

	/**
	 * 街道编码
	 */
	private String contactTownId;

	/**
	 * 街道名称
	 */
	private String contactTown;

	/**
	 * 详细地址
	 */
	private String contactAddress;

	/**
	 * 所属单位
	 */
	private String contactCompany;

	/**
	 * 联系人姓名
	 */
	private String contactName;

	/**
	 * 固定电话
	 */
	private String contactFixPhone;

	/**
	 * 电子邮箱
	 */
	private String contactEmail;

	/**
	 * 收件人移动电话
	 */
	private String contactMobile;

	/**
	 * 创建时间
	 */
	private Date createTime;

	/**
	 * 创建人
	 */
	private String createOperId;

	/**
	 * 创建人名称
	 */
	private String createOperName;

	/**
	 * 更新时间
	 */
	private Date updateTime;

	/**
	 * 更新人ID
	 */
	private String updateOperId;

	/**
	 * 更新人名称
	 */
	private String updateOperName;
}
