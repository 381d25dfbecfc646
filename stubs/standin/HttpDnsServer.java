// Stand-in for the HTTPDNS service: answers resolve and server-list requests on loopback from a host table.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GET /<account>/d?host=..&query=4|6|4,6 answers {"host":..,"ips":[..],"ipsv6":[..],"ttl":60} from
 * the host table, else from the system resolver (an unknown host gets empty lists); GET
 * /<account>/ss answers {"service_ip":["127.0.0.1:<port>"],"service_ipv6":[]}. Another account gets
 * 403 {"code":"InvalidAccount"}.
 */
public class HttpDnsServer {
    private final HttpServer server;
    private final String account;
    private final Map<String, List<String>> hosts;

    public HttpDnsServer(int port, String account, Map<String, List<String>> hosts) throws IOException {
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.account = account;
        this.hosts = hosts;
        server.createContext("/", this::handle);
    }

    /** The bound port. */
    public int port() {
        return server.getAddress().getPort();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Reads a host table like "app.test=127.0.0.1,127.0.0.2;other=::1" (a host with nothing after
     * '=' has no addresses).
     */
    public static Map<String, List<String>> parseHosts(String spec) {
        Map<String, List<String>> hosts = new LinkedHashMap<>();
        for (String entry : spec.split(";")) {
            int equals = entry.indexOf('=');
            if (equals <= 0) {
                continue;
            }
            List<String> addresses = new ArrayList<>();
            for (String address : entry.substring(equals + 1).split(",")) {
                if (!address.trim().isEmpty()) {
                    addresses.add(address.trim());
                }
            }
            hosts.put(entry.substring(0, equals).trim(), addresses);
        }
        return hosts;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String[] path = exchange.getRequestURI().getPath().split("/");
            if (!"GET".equals(exchange.getRequestMethod()) || path.length != 3) {
                send(exchange, 404, "{\"code\":\"NotFound\"}");
            } else if (!account.equals(path[1])) {
                send(exchange, 403, "{\"code\":\"InvalidAccount\"}");
            } else if ("ss".equals(path[2])) {
                send(exchange, 200, "{\"service_ip\":[\"127.0.0.1:" + port() + "\"],\"service_ipv6\":[]}");
            } else if ("d".equals(path[2])) {
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                String host = query.getOrDefault("host", "");
                String family = query.getOrDefault("query", "4");
                List<String> v4 = new ArrayList<>();
                List<String> v6 = new ArrayList<>();
                for (String address : addresses(host)) {
                    (address.contains(":") ? v6 : v4).add(address);
                }
                send(exchange, 200, "{\"host\":" + quote(host)
                        + ",\"ips\":" + array(family.contains("4") ? v4 : new ArrayList<>())
                        + ",\"ipsv6\":" + array(family.contains("6") ? v6 : new ArrayList<>())
                        + ",\"ttl\":60}");
            } else {
                send(exchange, 404, "{\"code\":\"NotFound\"}");
            }
        }
    }

    private List<String> addresses(String host) {
        List<String> known = hosts.get(host);
        if (known != null) {
            return known;
        }
        List<String> found = new ArrayList<>();
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                String text = address.getHostAddress();
                found.add(address instanceof Inet6Address && text.contains("%") ? text.substring(0, text.indexOf('%')) : text);
            }
        } catch (UnknownHostException unknown) {
            // no addresses
        }
        return found;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String array(List<String> items) {
        List<String> quoted = new ArrayList<>();
        for (String item : items) {
            quoted.add(quote(item));
        }
        return "[" + String.join(",", quoted) + "]";
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Arguments: port (default 8100), account (default 100000), host table (see parseHosts).
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8100;
        String account = args.length > 1 ? args[1] : "100000";
        HttpDnsServer server = new HttpDnsServer(port, account, parseHosts(args.length > 2 ? args[2] : ""));
        server.start();
        System.out.println("HTTPDNS stand-in on 127.0.0.1:" + server.port() + " for account " + account
                + ", hosts " + server.hosts);
    }
}
