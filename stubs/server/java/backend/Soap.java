// Backend stand-in: the SOAP 1.1 endpoint /ws/<service id>. It reads the request envelope, checks the
// HTTP Basic credentials (userHash:passHash of a mobile registration), runs the operation and writes the
// reply <ns2:{op}Response>, or a fault whose detail holds the serviceFault element the client reads.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

final class Soap implements HttpHandler {
    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    private final Store store;
    private final Map<String, SoapService> services;

    Soap(Store store, Map<String, SoapService> services) {
        this.store = store;
        this.services = services;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String serviceId = exchange.getRequestURI().getPath().substring("/ws/".length());
        SoapService service = services.get(serviceId);
        String namespace = service == null ? BackendServer.BASE + "/ws/" : service.namespace;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new SoapService.Fault("InvalidRequestException", "SOAP requests are POSTed", 405);
            }
            Element operation = operation(exchange.getRequestBody().readAllBytes());
            String op = operation.getLocalName();
            SoapService.Op handler = service == null || !namespace.equals(operation.getNamespaceURI()) ? null : service.find(op);
            if (handler == null) {
                throw new SoapService.Fault("UnknownOperationException",
                        "No operation {" + operation.getNamespaceURI() + "}" + op + " at " + serviceId);
            }
            Store.Registration registration = credentials(exchange.getRequestHeaders().getFirst("Authorization"));
            if (registration == null && !service.isOpen(op)) {
                throw new SoapService.Fault("InvalidCredentialsException", "Unknown or missing mobile registration credentials", 401);
            }
            Xml result;
            synchronized (store) {
                result = handler.call(new SoapService.Call(op, operation, registration));
            }
            String responseName = op + "Response";
            Xml response;
            if (result == null) {
                response = new Xml(responseName);
            } else if (result.name.equals(responseName)) {
                response = result;
            } else {
                response = new Xml(responseName).add(result);
            }
            response.name = "ns2:" + responseName;
            response.attr("xmlns:ns2", namespace);
            send(exchange, 200, envelope(response));
        } catch (SoapService.Fault fault) {
            send(exchange, fault.httpStatus, envelope(fault(fault, namespace)));
        } catch (NumberFormatException e) {
            send(exchange, 500, envelope(fault(new SoapService.Fault("InvalidInputException", "A parameter is not a number (" + e.getMessage() + ")"), namespace)));
        } catch (Exception e) {
            e.printStackTrace();
            SoapService.Fault fault = new SoapService.Fault("ServerException", String.valueOf(e));
            send(exchange, 500, envelope(fault(fault, namespace)));
        }
    }

    private static Element operation(byte[] request) throws Exception {
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setErrorHandler(null);
            document = builder.parse(new ByteArrayInputStream(request));
        } catch (Exception e) {
            throw new SoapService.Fault("InvalidRequestException", "The request is no XML document");
        }
        Element envelope = document.getDocumentElement();
        if (!ENV.equals(envelope.getNamespaceURI()) || !"Envelope".equals(envelope.getLocalName())) {
            throw new SoapService.Fault("InvalidRequestException", "The request is no SOAP 1.1 envelope");
        }
        for (Element part : Xml.children(envelope)) {
            if ("Body".equals(part.getLocalName())) {
                List<Element> content = Xml.children(part);
                if (!content.isEmpty()) return content.get(0);
            }
        }
        throw new SoapService.Fault("InvalidRequestException", "The SOAP body is empty");
    }

    private Store.Registration credentials(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) return null;
        String decoded;
        try {
            decoded = new String(Base64.getMimeDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = decoded.indexOf(':');
        if (colon < 0) return null;
        synchronized (store) {
            return store.authenticate(decoded.substring(0, colon), decoded.substring(colon + 1));
        }
    }

    /**
     * The fault: faultcode, faultstring "{identifier}: {message}", and a detail whose first child
     * (ns2:ServiceFault) holds as its first child the serviceFault element with message and identifiers.
     */
    static Xml fault(SoapService.Fault fault, String namespace) {
        String text = fault.identifier + ": " + fault.getMessage();
        Xml serviceFault = new Xml("serviceFault")
                .add("message", text)
                .add(new Xml("identifiers").add("identifier", fault.identifier));
        return new Xml("S:Fault")
                .add("faultcode", fault.httpStatus >= 500 ? "S:Server" : "S:Client")
                .add("faultstring", text)
                .add(new Xml("detail").add(new Xml("ns2:ServiceFault").attr("xmlns:ns2", namespace).add(serviceFault)));
    }

    /** No XML declaration and no whitespace: the client reads the fault text for digits (PIN attempts). */
    private static String envelope(Xml body) {
        return new Xml("S:Envelope").attr("xmlns:S", ENV).add(new Xml("S:Body").add(body)).write();
    }

    static void send(HttpExchange exchange, int status, String xml) throws IOException {
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
