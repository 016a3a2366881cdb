/*
 * Contract that looks up unaccepted order information for a list of external order numbers in one
 * call.
 */
package com.zenronix.fsc.supplier;

import com.zenronix.fsc.supplier.bo.FscUnacceptedOrderInfoBO;
import java.util.List;

/**
 * Service contract of FscOrderInfoFromUocServiceImpl.
 */
public interface FscOrderInfoFromUocService {

    FscUnacceptedOrderInfoBO getUnacceptedOrder(List<String> extOrderList);
}
