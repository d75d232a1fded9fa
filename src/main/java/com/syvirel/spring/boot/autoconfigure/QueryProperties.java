/*
 * Spring Boot binds the syvirel.prefix, syvirel.debug and syvirel.builder properties into these
 * fields through the setters.
 */
package com.syvirel.spring.boot.autoconfigure;

import org.springframework.boot.context.properties.ConfigurationProperties;

/** The syvirel.* settings. */
@ConfigurationProperties(prefix = "syvirel")
public class QueryProperties {
    private String prefix;
    /**
     * Stays false when syvirel.debug is not set.
     */
    private boolean debug;
    /**
     * Stays null when syvirel.builder is absent, whereas QueryConfig starts from "mysql".
     */
    private String builder;

    public String getPrefix() { return prefix; }
    public void setPrefix(String prefix) { this.prefix = prefix; }
    public boolean isDebug() { return debug; }
    public void setDebug(boolean debug) { this.debug = debug; }
    public String getBuilder() { return builder; }
    public void setBuilder(String builder) { this.builder = builder; }
}
