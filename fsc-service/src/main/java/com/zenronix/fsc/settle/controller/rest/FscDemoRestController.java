/*
 * Serves a Spring REST demo endpoint at /fsc/demo/c1 that returns a fixed one-entry map as the
 * response body.
 */
package com.zenronix.fsc.settle.controller.rest;

import java.util.HashMap;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fsc/demo")
public class FscDemoRestController {

    /**
     * No HTTP method is set, so any method reaches this handler.
     */
    @RequestMapping("/c1")
    public Object c1(){

        Map retMap = new HashMap(16);
        retMap.put("key","value");
        return retMap;
    }
}
