// Backend stand-in: the base of one SOAP web service of the backend (one subclass per ServicesConstant id):
// its namespace, its operations by name, and the request (Call) and fault (Fault) types the operations use.
package backend;


import org.w3c.dom.Element;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

abstract class SoapService {
    final String id;
    final String namespace;
    final Store store;
    private final Map<String, Op> ops = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    SoapService(String id, String namespace, Store store) {
        this.id = id;
        this.namespace = namespace;
        this.store = store;
    }

    /** An operation: returns the result element (named as the client reads it), or null for an empty reply. */
    interface Op {
        Xml call(Call call) throws Fault;
    }

    void op(String name, Op op) {
        ops.put(name, op);
    }

    /** An operation callers may use without mobile registration credentials. */
    void openOp(String name, Op op) {
        ops.put(name, op);
        open.add(name);
    }

    Op find(String name) {
        return ops.get(name);
    }

    boolean isOpen(String name) {
        return open.contains(name);
    }

    List<String> names() {
        List<String> names = new ArrayList<>(ops.keySet());
        names.sort(null);
        return names;
    }

    /** One request: the operation element with its (unqualified) parameters, and the caller's registration. */
    static final class Call {
        final String op;
        final Element body;
        final Store.Registration registration;
        final Store.User user;

        Call(String op, Element body, Store.Registration registration) {
            this.op = op;
            this.body = body;
            this.registration = registration;
            this.user = registration == null ? null : registration.user;
        }

        Element el(String name) {
            return Xml.child(body, name);
        }

        String str(String name) {
            return Xml.text(body, name);
        }

        Integer integer(String name) throws Fault {
            try {
                return Xml.integer(body, name);
            } catch (NumberFormatException e) {
                throw new Fault("InvalidInputException", "Parameter " + name + " is not a number");
            }
        }

        boolean bool(String name) {
            return "true".equalsIgnoreCase(str(name));
        }

        /** The numbers held by the child elements of a list parameter (any item name). */
        List<Integer> ints(String name) throws Fault {
            List<Integer> result = new ArrayList<>();
            for (Element item : Xml.children(el(name))) {
                String text = item.getTextContent().trim();
                if (text.isEmpty()) continue;
                try {
                    result.add(Integer.valueOf(text));
                } catch (NumberFormatException e) {
                    throw new Fault("InvalidInputException", "Parameter " + name + " holds " + text);
                }
            }
            return result;
        }

        List<Element> items(String name) {
            return Xml.children(el(name));
        }

        /** The caller, who must be a registered (logged in) user. */
        Store.User registered() throws Fault {
            if (user == null || user.anonymous) throw new Fault("LoginRequiredException", "This operation needs a registered user");
            return user;
        }
    }

    /** A SOAP fault; the client reads its serviceFault detail (message, identifiers). */
    static final class Fault extends Exception {
        final String identifier;
        final int httpStatus;

        Fault(String identifier, String message) {
            this(identifier, message, 500);
        }

        Fault(String identifier, String message, int httpStatus) {
            super(message);
            this.identifier = identifier;
            this.httpStatus = httpStatus;
        }
    }

    static Fault unknown(String what, Object id) {
        return new Fault("Unknown" + what + "Exception", what + " " + id + " does not exist");
    }

}
