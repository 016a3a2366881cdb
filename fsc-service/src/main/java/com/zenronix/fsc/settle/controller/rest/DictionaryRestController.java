/*
 * Exposes dictionary query, create, update and delete operations as POST endpoints under
 * /fsc/dictionary. Each handler passes its request object straight to the single injected
 * dictionary service and returns that service's result unchanged for Spring to serialize.
 */
package com.zenronix.fsc.settle.controller.rest;

import com.zenronix.fsc.settle.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.settle.busi.api.bo.FscDictionaryBusiReqBo;
import com.zenronix.fsc.settle.busi.api.bo.FscDictionaryCreateBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscDictionaryDeleteBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscDictionaryUpdateBusiReqBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fsc/dictionary")
public class DictionaryRestController {
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @PostMapping(value = "/getByPCode")
    public Object dicList(@RequestBody FscDictionaryBusiReqBo req) {
        return fscDictionaryBusiService.qryDic(req);
    }

    @PostMapping(value = "/createDic")
    public Object createDic(FscDictionaryCreateBusiReqBO reqBO) {
        return fscDictionaryBusiService.createDic(reqBO);
    }

    @PostMapping(value = "/updateDic")
    public Object updateDic(FscDictionaryUpdateBusiReqBO reqBO) {
        return fscDictionaryBusiService.updateDic(reqBO);
    }

    @PostMapping(value = "/deleteDic")
    public Object deleteDic(FscDictionaryDeleteBusiReqBO reqBO) {
        return fscDictionaryBusiService.deleteDic(reqBO);
    }
}
