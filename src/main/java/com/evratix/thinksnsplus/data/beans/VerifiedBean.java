package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.Avatar;

/**
 * A user's real-name verification: status -1 under review, 0 rejected, 1 verified; the type and
 * slogan shown for it; the details sent (name, phone, email and the two sides of the id card).
 */
public class VerifiedBean {
    private int status;
    private String type;
    private String slogan;
    private String real_name;
    private String phone_number;
    private String email;
    private IdCardBean id_card;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public IdCardBean getId_card() {
        return id_card;
    }

    public void setId_card(IdCardBean id_card) {
        this.id_card = id_card;
    }

    /**
     * The stored photos of the id card's front and rear.
     */
    public static class IdCardBean {
        private Avatar front;
        private Avatar rear;

        public Avatar getFront() {
            return front;
        }

        public void setFront(Avatar front) {
            this.front = front;
        }

        public Avatar getRear() {
            return rear;
        }

        public void setRear(Avatar rear) {
            this.rear = rear;
        }
    }
}
