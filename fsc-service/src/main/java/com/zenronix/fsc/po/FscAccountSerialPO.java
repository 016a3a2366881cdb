/*
 * Holds an account serial counter record as a Lombok-generated bean, with a counter value, a claim
 * number, and single and list forms of serial and organization IDs.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
* @Description： 账户流水计数表 PO类
*/
@Data
public class FscAccountSerialPO implements Serializable {
	/**
	 * Changing this serialization version makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 842899347086018948L;
	/**
    * 流水计数ID
    */
	private Long serialId;
	/**
    * 组织ID
    */
	private Long orgId;

	/**
	 * 流水计数ID列表
	 */
	private List<Long> serialIds;

	/**
	 * 组织ID列表
	 */
	private List<Long> orgIds;
	/**
    * 流水计数
    */
	private Integer serialNumber;
	/**
    * 凭证号
    */
	private String claimNo;
}
