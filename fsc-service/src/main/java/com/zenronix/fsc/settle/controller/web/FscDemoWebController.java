/*
 * Spring REST controller under /fsc/web with one endpoint that returns a fixed single-entry map as
 * the response body.
 */
package com.zenronix.fsc.settle.controller.web;

import java.util.HashMap;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/fsc/web")
public class FscDemoWebController {

    /**
     * No HTTP method is given, so /fsc/web/c1 answers any request method.
     */
    @RequestMapping("/c1")
    public Object c1(){
        Map retMap=new HashMap(16);
        retMap.put("key","value");
        return retMap;
    }
}
