package com.zenronix.fsc.busibase.external.api.esb.finance;

public interface FscFinanceOccupyOrDraftService {
}
