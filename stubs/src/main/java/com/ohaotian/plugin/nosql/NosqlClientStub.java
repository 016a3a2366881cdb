/*
 * Stand-in for the maker's nosql (search index) plugin, which no registry serves: this program
 * keeps no search index, so a query finds nothing. The answer is "0000" with page 1, no hits and
 * an empty document list.
 */
package com.ohaotian.plugin.nosql;

import com.ohaotian.plugin.nosql.bo.NosqlQueryByBuilderReqBO;
import com.ohaotian.plugin.nosql.bo.NosqlQueryByBuilderRsqBO;

import org.springframework.stereotype.Service;

@Service
public class NosqlClientStub implements NosqlClient {

    @Override
    public NosqlQueryByBuilderRsqBO queryByBuilder(NosqlQueryByBuilderReqBO reqBO) {
        NosqlQueryByBuilderRsqBO rsp = new NosqlQueryByBuilderRsqBO();
        rsp.setRespCode("0000");
        rsp.setRespDesc("成功");
        rsp.setPageNo(1);
        rsp.setTotal(0);
        rsp.setRecordsTotal(0);
        rsp.setDocumentStr("[]");
        return rsp;
    }
}
