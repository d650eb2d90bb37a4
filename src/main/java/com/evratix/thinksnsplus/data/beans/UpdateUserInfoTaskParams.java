package com.evratix.thinksnsplus.data.beans;

import java.util.ArrayList;

/**
 * The profile changes sent to the server: only the fields that are set go in the request.
 */
public class UpdateUserInfoTaskParams {
    private String name;
    private String phone;
    private String email;
    private String company;
    private String position;
    /** A local path before upload, the stored file's node after. */
    private String avatar;
    private ArrayList<String> company_info;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ArrayList<String> getCompany_info() {
        return company_info;
    }

    public void setCompany_info(ArrayList<String> company_info) {
        this.company_info = company_info;
    }
}
