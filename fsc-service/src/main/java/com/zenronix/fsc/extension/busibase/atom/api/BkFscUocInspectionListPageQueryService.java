/*
 * Defines a single query that fetches inspection details as a list. It takes a request BO and
 * returns a response BO. Any paging rules belong to the class that implements it.
 */
package com.zenronix.fsc.extension.busibase.atom.api;

import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocInspectionListPageQueryServiceReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocInspectionListPageQueryServiceRspBO;

public interface BkFscUocInspectionListPageQueryService {

    /**
     * 查询验收单信息
     *
     * @param param req bo
     * @return resp bo
     */
    BkFscUocInspectionListPageQueryServiceRspBO getInspectionDetailsList(BkFscUocInspectionListPageQueryServiceReqBO param);
}
