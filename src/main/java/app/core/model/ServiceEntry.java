/*
 * Fixes a name, code, count and ListRowAdapter in its constructor; with no setters they stay as
 * given, and name, count and adapter are read back through getters.
 */
package app.core.model;

import app.core.adapter.ListRowAdapter;

public class ServiceEntry {

    private String name;
    private String code;
    private int count;
    private ListRowAdapter service;

    public ServiceEntry(String name, String code, int count, ListRowAdapter service) {
        this.name = name;
        this.code = code;
        this.count = count;
        this.service = service;
    }

    public int getCount() {
        return count;
    }

    public ListRowAdapter getService() {
        return service;
    }

    public String getName() {
        return name;
    }
}
