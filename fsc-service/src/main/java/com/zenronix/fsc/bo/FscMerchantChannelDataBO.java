/*
 * Pairs one payment channel's code and description with its list of payment methods; Lombok
 * generates accessors and a no-argument constructor.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>功能描述:支付渠道与支付方式信息</p>
 *
 */
@NoArgsConstructor
@Data
public class FscMerchantChannelDataBO implements Serializable{
	
	/**
	 * Changing this breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = 1393787017182345637L;
	
	/**支付渠道编码**/
	private String payChannel;

	/**支付渠道描述**/
	private String payChannelStr;
	
	/**支付方式集合**/
	private List<FscMerchantPayMethodDataBO> payMethods;

	

}
