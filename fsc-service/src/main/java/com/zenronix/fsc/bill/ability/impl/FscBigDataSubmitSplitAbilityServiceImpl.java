/*
 * Exposes a POST endpoint that starts a big-data bill split and returns the batch id it generated.
 * A batch id comes from the sequence generator and is attached to a copy of the request. When
 * async mode is on, that request is published to a message topic and the endpoint returns at once.
 * Otherwise the split runs in the request through the combined split service, and a non-"0000"
 * response raises a business exception with code 198888 and that service's description. Either way
 * the response carries only the batch id, not the split rows.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.ability.api.FscBigDataSubmitSplitAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBigDataSubmitSplitAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscBigDataSubmitSplitAbilityRspBo;
import com.zenronix.fsc.bill.comb.api.FscBigDataSplitCombService;
import com.zenronix.fsc.bill.comb.bo.FscBigDataSplitCombReqBo;
import com.zenronix.fsc.bill.comb.bo.FscBigDataSplitCombRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBigDataSubmitSplitAbilityService")
public class FscBigDataSubmitSplitAbilityServiceImpl implements FscBigDataSubmitSplitAbilityService {

    @Autowired
    private FscBigDataSplitCombService fscBigDataSplitCombService;

    @Resource(name = "fscBigDataSubmitSplitProvider")
    private ProxyMessageProducer fscBigDataSubmitSplitProvider;

    /**
     * The topic falls back to the literal name FSC_BIG_DATA_SPLIT_TOPIC, and the tag below falls
     * back to "*", when the properties are absent.
     */
    @Value("${FSC_BIG_DATA_SPLIT_TOPIC:FSC_BIG_DATA_SPLIT_TOPIC}")
    private String FSC_BIG_DATA_SPLIT_TOPIC;

    @Value("${FSC_BIG_DATA_SPLIT_TAG:*}")
    private String FSC_BIG_DATA_SPLIT_TAG;

    /**
     * Defaults to false, so the split runs synchronously unless the property enables the message
     * path.
     */
    @Value("${bigData.split.async.enable:false}")
    private Boolean splitAsyncEnable;;

    @PostMapping("bigDataSplit")
    public FscBigDataSubmitSplitAbilityRspBo bigDataSplit(@RequestBody FscBigDataSubmitSplitAbilityReqBo reqBo) {
        // 拆分批次号
        long batchId = Sequence.getInstance().nextId();
        // The incoming request is mapped onto the combined-service request with JUtil.js. The
        // batch id is set afterwards, so it replaces any value the mapping may have copied.
        FscBigDataSplitCombReqBo fscBigDataSplitCombReqBo = JUtil.js(reqBo, FscBigDataSplitCombReqBo.class);
        fscBigDataSplitCombReqBo.setBatchId(batchId);
        if (splitAsyncEnable) {
            // The message body is the fastjson serialization of the whole combined request, batch
            // id included.
            fscBigDataSubmitSplitProvider.send(new ProxyMessage(FSC_BIG_DATA_SPLIT_TOPIC, FSC_BIG_DATA_SPLIT_TAG,
                    JSON.toJSONString(fscBigDataSplitCombReqBo)));
        } else {
            // The rows in the synchronous response are used only for the status check and are not
            // passed back to the caller.
            FscBigDataSplitCombRspBo fscBigDataSplitCombRspBo = fscBigDataSplitCombService.bigDataSplit(fscBigDataSplitCombReqBo);
            if (!"0000".equals(fscBigDataSplitCombRspBo.getRespCode())) {
                throw new FscBusinessException("198888", fscBigDataSplitCombRspBo.getRespDesc());
            }
        }
        FscBigDataSubmitSplitAbilityRspBo rspBo = new FscBigDataSubmitSplitAbilityRspBo();
        rspBo.setBatchId(batchId);
        return rspBo;
    }
}
