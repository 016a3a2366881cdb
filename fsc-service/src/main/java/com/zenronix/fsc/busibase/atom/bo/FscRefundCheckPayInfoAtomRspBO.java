/*
 * Result of a refund payment check, listing failing payment numbers and failing claim numbers
 * separately.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscRefundCheckPayInfoAtomRspBO extends FscRspBaseBO {

    private List<String> failPayNoList;

    private List<String> failClaimNoList;
}
