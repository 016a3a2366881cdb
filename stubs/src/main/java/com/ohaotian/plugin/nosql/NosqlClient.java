/*
 * Stand-in for NosqlClient of the maker's nosql (search) plugin (not served by any registry): the
 * client that runs a built query against a search index.
 */
package com.ohaotian.plugin.nosql;

import com.ohaotian.plugin.nosql.bo.NosqlQueryByBuilderReqBO;
import com.ohaotian.plugin.nosql.bo.NosqlQueryByBuilderRsqBO;

public interface NosqlClient {

    NosqlQueryByBuilderRsqBO queryByBuilder(NosqlQueryByBuilderReqBO reqBO);
}
