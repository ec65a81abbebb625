/*
 * Contract for a module's table: handle adds that module's links and their screen classes to the
 * given map.
 */
package com.norvarel.framework.router.template;

import java.util.Map;

public interface RouteTable {
    void handle(Map<String, Class<?>> routeTable);
}
