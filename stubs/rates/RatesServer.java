// Stand-in for the exchange-rate server that the currency screen asks, which can't be reached
// here. It answers /api/latest?base=X&symbols=Y with the cross rate computed from the table below.
package rates;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class RatesServer {

    /** Units of each currency that one US dollar buys. */
    static final Map<String, Double> PER_DOLLAR = new HashMap<>();

    static {
        String[] table = {"USD", "1", "INR", "83.2", "EUR", "0.92", "GBP", "0.79", "JPY", "151.5",
                "AUD", "1.52", "CAD", "1.36", "CHF", "0.90", "CNY", "7.23", "AED", "3.6725"};
        for (int i = 0; i < table.length; i += 2) PER_DOLLAR.put(table[i], Double.parseDouble(table[i + 1]));
    }

    /** Starts the server on the loopback address; port 0 picks a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/latest", RatesServer::answer);
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        String base = query.getOrDefault("base", "USD");
        String symbol = query.get("symbols");
        Double basePerDollar = PER_DOLLAR.get(base);
        Double symbolPerDollar = PER_DOLLAR.get(symbol);
        int status = 200;
        String body;
        if (basePerDollar == null || symbolPerDollar == null) {
            status = 400;
            body = "{\"error\": \"unknown currency: " + (basePerDollar == null ? base : symbol) + "\"}";
        } else {
            body = String.format(Locale.ROOT, "{\"base\": \"%s\", \"rates\": {\"%s\": %s}}",
                    base, symbol, symbolPerDollar / basePerDollar);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server until stopped; the port is the first argument, 8099 without one. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("Rates server on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
