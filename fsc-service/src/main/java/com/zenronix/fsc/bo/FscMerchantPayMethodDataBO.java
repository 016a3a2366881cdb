/*
 * Holds one payment method's code and description, the element type of a channel's payMethods
 * list.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>功能描述:支付方式</p>
 *
 */
@NoArgsConstructor
@Data
public class FscMerchantPayMethodDataBO implements Serializable{
	
	/**
	 * Keeps the serialized form compatible.
	 */
	private static final long serialVersionUID = -4605398940092902337L;
	
	/**支付方式编码**/
	private String payMethod;

	/**支付方式描述**/
	private String payMethodStr;

	

}
